/*
 * Unchecked exception that wraps a reflection failure, keeping both the message and cause.
 */
package red.zyc.parser.util;

/**
 * 反射异常。
 * <p>
 * 可用于描述对象在反射过程中发生的异常
 */
public class ReflectionException extends RuntimeException {

    public ReflectionException(String message, Throwable cause) {
        super(message, cause);
    }

}
