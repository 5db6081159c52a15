/*
 * Unchecked exception carrying a fixed message against running multiple instances.
 */
package jp.belladex.uenda;

class AlreadyBootedException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	AlreadyBootedException() {
		super("Prevent MultiInstance!");
	}

}
