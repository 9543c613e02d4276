package de.ixsaza.generator.exception;

import de.ixsaza.generator.internal.messages.Messages;

import java.util.Collections;
import java.util.List;

/**
 * <h1>CompoundGeneratorException</h1>
 *
 * A generator exception that collects several exceptions. The first collected exception is used
 * as the cause.
 */
public class CompoundGeneratorException extends GeneratorException {
  /**
   * Changing this value breaks deserialization of instances serialized earlier.
   */
  private static final long serialVersionUID = -4337147363515282813L;

  private final List<Exception> exceptions;

  public CompoundGeneratorException(String message, List<Exception> exceptions) {
    // The first collected exception becomes the cause, so a stack trace shows at least one root
    // failure.
    super(message, getCause(exceptions));

    List<Exception> tmpExceptions = exceptions;
    // A null list is replaced by an empty list, so getExceptions never returns null.
    if (tmpExceptions == null)
      tmpExceptions = Collections.emptyList();
    // Wraps the caller's list without copying, so later changes by the caller remain visible here.
    this.exceptions = Collections.unmodifiableList(tmpExceptions);
  }

  private static Exception getCause(List<Exception> exceptions) {
    // A null or empty list yields no cause rather than an index error.
    if (exceptions == null || exceptions.isEmpty())
      return null;

    return exceptions.get(0);
  }

  /**
   * Gets access to all exceptions stored within this compound.
   *
   * @return a list of exceptions that caused this CompoundGeneratorException to be thrown. Never
   *         returns <code>null</code>.
   */
  public List<Exception> getExceptions() {
    return exceptions;
  }

  @Override
  public String getMessage() {
    StringBuilder sb = new StringBuilder();
    // Falls back to a localized placeholder when the exception was built with a null message.
    if (super.getMessage() != null)
      sb.append(super.getMessage());
    else
      sb.append(Messages.getString("CompoundGeneratorException_NoMessageProvided"));
    // Appends the first cause's message and the total count; for example, 3 collected exceptions
    // report "3".
    Exception firstCause = getCause(getExceptions());
    if (firstCause != null) {
      sb.append(Messages.getString("CompoundGeneratorException_CausedBy",
          new Object[] {firstCause.getMessage(), Integer.toString(getExceptions().size())}));
    }
    return sb.toString();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(super.toString());
    // Lists every collected exception on its own line after the summary line.
    for (Exception ge : getExceptions()) {
      sb.append("\n");
      sb.append(ge.toString());
    }
    return sb.toString();
  }
}
