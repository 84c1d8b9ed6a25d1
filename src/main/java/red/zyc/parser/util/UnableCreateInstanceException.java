/*
 * Unchecked exception that carries only a message, with no cause attached.
 */
package red.zyc.parser.util;

public class UnableCreateInstanceException extends RuntimeException {

    public UnableCreateInstanceException(String message) {
        super(message);
    }

}
