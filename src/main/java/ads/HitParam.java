/*
 * Holds one custom dimension, its index and its value, for SendCustomHitTask.
 */
package ads;

final class HitParam {
    int index;
    String value;

    private HitParam() {
    }

    /* synthetic */ HitParam(byte b) {
        this();
    }
}
