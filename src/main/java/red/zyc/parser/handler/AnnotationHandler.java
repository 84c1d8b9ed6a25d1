package red.zyc.parser.handler;

import java.lang.annotation.Annotation;

import red.zyc.parser.util.Singleton;

/**
 * 注解处理器，对可接受的注解进行具体地处理，最后将处理的结果作为返回值。
 * <p>
 * 注解处理器标记为{@link Singleton}。
 *
 * @param <T> 被注解的对象类型
 * @param <A> 注解类型
 * @param <R> 处理注解后生成的结果
 * @see Singleton
 * @see Parse
 * @see Location
 */
@Singleton
public interface AnnotationHandler<T, A extends Annotation, R> {

    /**
     * 执行对注解的处理逻辑。
     *
     * @param value      被注解的对象
     * @param annotation 注解实例
     * @return 注解处理后生成的结果
     */
    R handle(T value, A annotation);

}
