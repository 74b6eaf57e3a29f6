/*
 * Builds the repository's exceptions through static methods, one group per exception kind, each
 * offering a no-argument, message, message-and-cause and cause-only form. The methods return what
 * they build, so callers write throw ExceptionFactory.x(...) themselves. Every form taking a cause
 * checks it first: a RuntimeException cause is rethrown unchanged on the spot, so unchecked
 * failures are never wrapped, and any other cause, null included, becomes the cause of the new
 * exception. otherwiseFailed adds one step before that, handing back an existing javax.jcr
 * RepositoryException as it is.
 */
package oracle.jcr.impl;

import javax.jcr.RepositoryException;

import oracle.jcr.impl.exception.AccessDeniedException;
import oracle.jcr.impl.exception.ConstraintViolationException;
import oracle.jcr.impl.exception.InvalidItemStateException;
import oracle.jcr.impl.exception.InvalidQueryException;
import oracle.jcr.impl.exception.InvalidSerializedDataException;
import oracle.jcr.impl.exception.ItemExistsException;
import oracle.jcr.impl.exception.ItemNotFoundException;
import oracle.jcr.impl.exception.LockException;
import oracle.jcr.impl.exception.LoginException;
import oracle.jcr.impl.exception.MergeException;
import oracle.jcr.impl.exception.NamespaceException;
import oracle.jcr.impl.exception.NoSuchNodeTypeException;
import oracle.jcr.impl.exception.NoSuchWorkspaceException;
import oracle.jcr.impl.exception.PathNotFoundException;
import oracle.jcr.impl.exception.ReferentialIntegrityException;
import oracle.jcr.impl.exception.UnsupportedRepositoryOperationException;
import oracle.jcr.impl.exception.ValueFormatException;
import oracle.jcr.impl.exception.VersionException;

public class ExceptionFactory
{
  // Not instantiable -----------------------------------------------------------

  private ExceptionFactory()
  {
  }

  // Factory methods ------------------------------------------------------------

  public static RepositoryException otherwiseFailed(
    final String message, final Throwable cause )
    throws RuntimeException
  {
    // Typed as the javax.jcr exception so it can hold either the cause itself or the package's own
    // RepositoryException; the assignment below only compiles because the latter is a subtype.
    final RepositoryException rex;
    if( cause instanceof RepositoryException ) {
      // Any RepositoryException, subclasses included, is returned untouched; the message argument
      // is then dropped, and the cause keeps its own text and stack trace.
      rex = (RepositoryException)cause;
    } else {
      // Everything else goes through repository(message, cause), so a RuntimeException cause is
      // thrown from there and this method never returns; a null cause also lands here, since null
      // is never an instance of a type.
      rex = repository( message, cause );
    }
    return rex;
  }

  /**
   * The no-argument forms only construct the exception, passing it no message or cause.
   */
  public static oracle.jcr.impl.exception.RepositoryException repository()
  {
    return new oracle.jcr.impl.exception.RepositoryException();
  }

  public static oracle.jcr.impl.exception.RepositoryException repository(
    final String message )
  {
    return new oracle.jcr.impl.exception.RepositoryException( message );
  }

  public static oracle.jcr.impl.exception.RepositoryException repository(
    final String message, final Throwable cause )
    throws RuntimeException
  {
    // Rethrowing keeps unchecked exceptions such as NullPointerException visible with their own
    // type and stack instead of buried inside a checked exception; the throws clause only
    // documents this path.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    // A checked or null cause is kept as the new exception's cause, e.g. DoubleValue.getStream
    // passes its UnsupportedEncodingException through repository(e) and throws the wrapper.
    return new oracle.jcr.impl.exception.RepositoryException( message, cause );
  }

  public static oracle.jcr.impl.exception.RepositoryException repository(
    final Throwable cause )
    throws RuntimeException
  {
    // Same rule as the message form, but the new exception gets the cause alone, so whatever
    // message it shows comes from its own constructor.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new oracle.jcr.impl.exception.RepositoryException( cause );
  }

  public static AccessDeniedException accessDenied()
  {
    // Calling code that forgets the throw keyword silently discards the built exception, which
    // matters most for the cause forms, where a checked cause would then vanish.
    return new AccessDeniedException();
  }

  public static AccessDeniedException accessDenied( final String message )
  {
    return new AccessDeniedException( message );
  }

  public static AccessDeniedException accessDenied(
    final String message, final Throwable cause )
    throws RuntimeException
  {
    // accessDenied("no", new SecurityException()) throws that SecurityException and returns
    // nothing, because SecurityException is a RuntimeException.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new AccessDeniedException( message, cause );
  }

  public static AccessDeniedException accessDenied( final Throwable cause )
    throws RuntimeException
  {
    // A checked cause such as an IOException is wrapped, giving an AccessDeniedException whose
    // getCause is that IOException.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new AccessDeniedException( cause );
  }

  public static ConstraintViolationException constraintViolation()
  {
    return new ConstraintViolationException();
  }

  public static ConstraintViolationException constraintViolation(
    final String message )
  {
    return new ConstraintViolationException( message );
  }

  public static ConstraintViolationException constraintViolation(
    final String message, final Throwable cause )
    throws RuntimeException
  {
    // constraintViolation("bad", new IllegalArgumentException()) throws the
    // IllegalArgumentException itself; constraintViolation("bad", new Exception()) returns a
    // ConstraintViolationException wrapping it.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new ConstraintViolationException( message, cause );
  }

  public static ConstraintViolationException constraintViolation(
    final Throwable cause )
    throws RuntimeException
  {
    // Passing null here does not throw; it returns a ConstraintViolationException built with a
    // null cause.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new ConstraintViolationException( cause );
  }

  public static InvalidItemStateException invalidItemState()
  {
    return new InvalidItemStateException();
  }

  public static InvalidItemStateException invalidItemState(
    final String message )
  {
    return new InvalidItemStateException( message );
  }

  public static InvalidItemStateException invalidItemState(
    final String message, final Throwable cause )
    throws RuntimeException
  {
    // An Error cause, such as OutOfMemoryError, is not a RuntimeException, so it is wrapped rather
    // than rethrown, like any other non-runtime Throwable.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new InvalidItemStateException( message, cause );
  }

  public static InvalidItemStateException invalidItemState(
    final Throwable cause )
    throws RuntimeException
  {
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new InvalidItemStateException( cause );
  }

  public static InvalidQueryException invalidQuery()
  {
    return new InvalidQueryException();
  }

  public static InvalidQueryException invalidQuery( final String message )
  {
    return new InvalidQueryException( message );
  }

  public static InvalidQueryException invalidQuery(
    final String message, final Throwable cause )
    throws RuntimeException
  {
    // A query failure whose cause is an IllegalStateException surfaces as that
    // IllegalStateException, not as an InvalidQueryException, so callers catching only the checked
    // type will not see it.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new InvalidQueryException( message, cause );
  }

  public static InvalidQueryException invalidQuery( final Throwable cause )
    throws RuntimeException
  {
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new InvalidQueryException( cause );
  }

  public static InvalidSerializedDataException invalidSerializedData()
  {
    return new InvalidSerializedDataException();
  }

  public static InvalidSerializedDataException invalidSerializedData(
    final String message )
  {
    return new InvalidSerializedDataException( message );
  }

  public static InvalidSerializedDataException invalidSerializedData(
    final String message, final Throwable cause )
    throws RuntimeException
  {
    // Only the runtime check differs from the plain constructor call; a checked parse error passed
    // here becomes the cause of the returned InvalidSerializedDataException.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new InvalidSerializedDataException( message, cause );
  }

  public static InvalidSerializedDataException invalidSerializedData(
    final Throwable cause )
    throws RuntimeException
  {
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new InvalidSerializedDataException( cause );
  }

  public static ItemExistsException itemExists()
  {
    return new ItemExistsException();
  }

  public static ItemExistsException itemExists( final String message )
  {
    return new ItemExistsException( message );
  }

  public static ItemExistsException itemExists(
    final String message, final Throwable cause )
    throws RuntimeException
  {
    // The message is used only when the cause is checked or null; for a runtime cause it is lost
    // with the rest of this call.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new ItemExistsException( message, cause );
  }

  public static ItemExistsException itemExists( final Throwable cause )
    throws RuntimeException
  {
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new ItemExistsException( cause );
  }

  public static ItemNotFoundException itemNotFound()
  {
    return new ItemNotFoundException();
  }

  public static ItemNotFoundException itemNotFound( final String message )
  {
    return new ItemNotFoundException( message );
  }

  public static ItemNotFoundException itemNotFound(
    final String message, final Throwable cause )
    throws RuntimeException
  {
    // itemNotFound("x", new ClassCastException()) throws the ClassCastException immediately,
    // before any ItemNotFoundException is constructed.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new ItemNotFoundException( message, cause );
  }

  public static ItemNotFoundException itemNotFound( final Throwable cause )
    throws RuntimeException
  {
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new ItemNotFoundException( cause );
  }

  public static LockException lock()
  {
    return new LockException();
  }

  public static LockException lock( final String message )
  {
    return new LockException( message );
  }

  public static LockException lock(
    final String message, final Throwable cause )
    throws RuntimeException
  {
    // Same rethrow-or-wrap rule; the returned LockException keeps the given message and a
    // non-runtime cause.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new LockException( message, cause );
  }

  public static LockException lock( final Throwable cause )
    throws RuntimeException
  {
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new LockException( cause );
  }

  public static LoginException login()
  {
    return new LoginException();
  }

  public static LoginException login( final String message )
  {
    return new LoginException( message );
  }

  public static LoginException login(
    final String message, final Throwable cause )
    throws RuntimeException
  {
    // A checked authentication error passed as cause is wrapped, so it remains reachable through
    // getCause on the LoginException.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new LoginException( message, cause );
  }

  public static LoginException login( final Throwable cause )
    throws RuntimeException
  {
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new LoginException( cause );
  }

  public static MergeException merge()
  {
    return new MergeException();
  }

  public static MergeException merge( final String message )
  {
    return new MergeException( message );
  }

  public static MergeException merge(
    final String message, final Throwable cause )
    throws RuntimeException
  {
    // A RuntimeException cause leaves this method by throwing, so the caller's own throw statement
    // is never reached in that case.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new MergeException( message, cause );
  }

  public static MergeException merge( final Throwable cause )
    throws RuntimeException
  {
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new MergeException( cause );
  }

  public static NamespaceException namespace()
  {
    return new NamespaceException();
  }

  public static NamespaceException namespace( final String message )
  {
    return new NamespaceException( message );
  }

  public static NamespaceException namespace(
    final String message, final Throwable cause )
    throws RuntimeException
  {
    // namespace("bad prefix", null) returns a NamespaceException with that message and no cause,
    // since null fails the instanceof test.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new NamespaceException( message, cause );
  }

  public static NamespaceException namespace( final Throwable cause )
    throws RuntimeException
  {
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new NamespaceException( cause );
  }

  public static NoSuchNodeTypeException noSuchNodeType()
  {
    return new NoSuchNodeTypeException();
  }

  public static NoSuchNodeTypeException noSuchNodeType( final String message )
  {
    return new NoSuchNodeTypeException( message );
  }

  public static NoSuchNodeTypeException noSuchNodeType(
    final String message, final Throwable cause )
    throws RuntimeException
  {
    // Same rule; the return type is the package's NoSuchNodeTypeException, so callers get the
    // exact kind without a cast.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new NoSuchNodeTypeException( message, cause );
  }

  public static NoSuchNodeTypeException noSuchNodeType( final Throwable cause )
    throws RuntimeException
  {
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new NoSuchNodeTypeException( cause );
  }

  public static NoSuchWorkspaceException noSuchWorkspace()
  {
    return new NoSuchWorkspaceException();
  }

  public static NoSuchWorkspaceException noSuchWorkspace( final String message )
  {
    return new NoSuchWorkspaceException( message );
  }

  public static NoSuchWorkspaceException noSuchWorkspace(
    final String message, final Throwable cause )
    throws RuntimeException
  {
    // A runtime cause is thrown as it is, keeping its original stack trace rather than one
    // starting in this factory.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new NoSuchWorkspaceException( message, cause );
  }

  public static NoSuchWorkspaceException noSuchWorkspace( final Throwable cause )
    throws RuntimeException
  {
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new NoSuchWorkspaceException( cause );
  }

  public static PathNotFoundException pathNotFound()
  {
    return new PathNotFoundException();
  }

  public static PathNotFoundException pathNotFound( final String message )
  {
    return new PathNotFoundException( message );
  }

  public static PathNotFoundException pathNotFound(
    final String message, final Throwable cause )
    throws RuntimeException
  {
    // pathNotFound("/a/b", new Exception()) returns a PathNotFoundException with message "/a/b"
    // and that Exception as cause.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new PathNotFoundException( message, cause );
  }

  public static PathNotFoundException pathNotFound( final Throwable cause )
    throws RuntimeException
  {
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new PathNotFoundException( cause );
  }

  public static ReferentialIntegrityException referentialIntegrity()
  {
    return new ReferentialIntegrityException();
  }

  public static ReferentialIntegrityException referentialIntegrity(
    final String message )
  {
    return new ReferentialIntegrityException( message );
  }

  public static ReferentialIntegrityException referentialIntegrity(
    final String message, final Throwable cause )
    throws RuntimeException
  {
    // Same rethrow-or-wrap rule as the other groups; only checked or null causes are attached to
    // the returned exception.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new ReferentialIntegrityException( message, cause );
  }

  public static ReferentialIntegrityException referentialIntegrity(
    final Throwable cause )
    throws RuntimeException
  {
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new ReferentialIntegrityException( cause );
  }

  public static UnsupportedRepositoryOperationException
    unsupportedRepositoryOperation()
  {
    return new UnsupportedRepositoryOperationException();
  }

  public static UnsupportedRepositoryOperationException
    unsupportedRepositoryOperation( final String message )
  {
    return new UnsupportedRepositoryOperationException( message );
  }

  public static UnsupportedRepositoryOperationException
    unsupportedRepositoryOperation( final String message, final Throwable cause )
    throws RuntimeException
  {
    // For a runtime cause the method throws it, so the declared return value exists only for
    // checked or null causes.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new UnsupportedRepositoryOperationException( message, cause );
  }

  public static UnsupportedRepositoryOperationException
    unsupportedRepositoryOperation( final Throwable cause )
    throws RuntimeException
  {
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new UnsupportedRepositoryOperationException( cause );
  }

  public static ValueFormatException valueFormat()
  {
    return new ValueFormatException();
  }

  public static ValueFormatException valueFormat( final String message )
  {
    // DoubleValue's text constructor uses this form, passing the rejected text followed by " as
    // DOUBLE".
    return new ValueFormatException( message );
  }

  public static ValueFormatException valueFormat(
    final String message, final Throwable cause )
    throws RuntimeException
  {
    // The cast is guarded by the instanceof test, so it cannot fail; a runtime cause is thrown
    // here instead of being wrapped.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new ValueFormatException( message, cause );
  }

  public static ValueFormatException valueFormat( final Throwable cause )
    throws RuntimeException
  {
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new ValueFormatException( cause );
  }

  public static VersionException version()
  {
    return new VersionException();
  }

  public static VersionException version( final String message )
  {
    return new VersionException( message );
  }

  public static VersionException version(
    final String message, final Throwable cause )
    throws RuntimeException
  {
    // version("v", new UnsupportedOperationException()) throws that exception; with a checked
    // cause it returns a VersionException wrapping it.
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    return new VersionException( message, cause );
  }

  public static VersionException version( final Throwable cause )
    throws RuntimeException
  {
    if( cause instanceof RuntimeException ) {
      throw (RuntimeException)cause;
    }
    // Reached only for a checked or null cause; the new VersionException takes the cause alone,
    // without a message from this factory.
    return new VersionException( cause );
  }
}
