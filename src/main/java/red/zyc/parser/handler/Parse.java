package red.zyc.parser.handler;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注解处理声明。
 * <p>
 * Parse用来描述注解处理器、其接受的注解类型以及处理的注解的位置，只能标记在注解上。
 *
 * @see AnnotationHandler
 * @see Location
 */
@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Parse {

    /**
     * 定义当前Parse绑定的注解处理器。
     *
     * @return 注解处理器的Class
     */
    Class<? extends AnnotationHandler<?, ? extends Annotation, ?>> handler();

    /**
     * 待处理的注解类型。
     *
     * @return 注解的Class
     */
    Class<? extends Annotation> annotation();

    /**
     * 待解析的注解查找位置，默认为{@link Location#DIRECTLY_PRESENT}。
     *
     * @return 注解查找位置
     */
    Location[] location() default Location.DIRECTLY_PRESENT;

}
