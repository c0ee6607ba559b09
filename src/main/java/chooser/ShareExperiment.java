/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package chooser;

public final class ShareExperiment {
}
