/*
 * Empty final class with no members; the message and enum types are separate top-level classes.
 */
package com.zalnonex.mediation.proto;

public final class MediationSdkProto {
}
