/*
 * Declares no members of its own beyond those inherited from BaseError.
 */
package app.status;

public interface ApiError extends BaseError {

}
