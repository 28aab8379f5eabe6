/*
 * Unchecked error that records the object found in a reference cycle. buildException wraps it in
 * an IllegalStateException whose message adds the field name and the object's string form, each
 * only when non-null, and keeps this exception as the cause.
 */
package unnamed;

import com.google.gson.FieldAttributes;

final class CircularReferenceException extends RuntimeException {
  private static final long serialVersionUID = 7444343294106513081L;
  private final Object offendingObject;

  CircularReferenceException(Object offendingObject) {
    super("circular reference error");
    this.offendingObject = offendingObject;
  }

  public IllegalStateException buildException(FieldAttributes f) {
    StringBuilder errorMessage = new StringBuilder(getMessage());
    if (f != null) {
      errorMessage.append("\n  ")
        .append("Offending field: ")
        .append(f.getName() + "\n");
    }
    if (offendingObject != null) {
      errorMessage.append("\n  ")
        .append("Offending object: ")
        .append(offendingObject);
    }
    return new IllegalStateException(errorMessage.toString(), this);
  }
}
