package unnamed;

/**
 * Three display states, declared in the order preview, success, done.
 */
public enum DisplayState {
    PREVIEW,
    SUCCESS,
    DONE
}
