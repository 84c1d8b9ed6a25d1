/*
 * Turns annotations on a reflected element into handler results. Each annotation whose type
 * carries @Parse names a handler class and a target annotation type. Handlers are ranked through
 * Sortable, and every target annotation found at the listed locations is passed, with the caller's
 * value, to its handler.
 */
package red.zyc.parser;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import red.zyc.parser.handler.AnnotationHandler;
import red.zyc.parser.handler.Location;
import red.zyc.parser.handler.Parse;
import red.zyc.parser.type.Sortable;
import red.zyc.parser.util.ReflectionUtil;

/**
 * 注解解析器。
 */
public final class AnnotationParser {

    private AnnotationParser() {
    }

    /**
     * 按注解处理器的优先级解析元素上的注解。
     *
     * @param value            被注解的对象
     * @param annotatedElement 被注解的元素
     * @return 注解处理后生成的结果
     */
    public static List<Object> parse(Object value, AnnotatedElement annotatedElement) {
        // The target type may differ from the annotation carrying @Parse, so a repeatable
        // container can route its elements to a handler. sorted is stable, so equal orders keep
        // getAnnotations order. handler(parse) runs again for each found annotation, so a
        // non-singleton handler is a fresh instance every time.
        return Arrays.stream(annotatedElement.getAnnotations())
                .map(annotation -> annotation.annotationType().getAnnotation(Parse.class))
                .filter(Objects::nonNull)
                .sorted(Comparator.comparingInt(parse -> order(handler(parse))))
                .flatMap(parse -> Arrays.stream(parse.location())
                        .flatMap(location -> find(annotatedElement, parse.annotation(), location))
                        .map(annotation -> handler(parse).handle(value, annotation)))
                .toList();
    }

    @SuppressWarnings("unchecked")
    private static AnnotationHandler<Object, Annotation, Object> handler(Parse parse) {
        return (AnnotationHandler<Object, Annotation, Object>) ReflectionUtil.newInstance(parse.handler());
    }

    /**
     * A handler that is not Sortable ranks as LOWEST_PRIORITY.
     */
    private static int order(Object handler) {
        return handler instanceof Sortable sortable ? sortable.order() : Sortable.LOWEST_PRIORITY;
    }

    /**
     * Only PRESENT and ASSOCIATED consult inherited annotations; the two single-lookup cases yield
     * zero or one element.
     */
    private static Stream<? extends Annotation> find(AnnotatedElement element, Class<? extends Annotation> type, Location location) {
        return switch (location) {
            case DIRECTLY_PRESENT -> Stream.ofNullable(element.getDeclaredAnnotation(type));
            case INDIRECTLY_PRESENT -> Arrays.stream(element.getDeclaredAnnotationsByType(type));
            case PRESENT -> Stream.ofNullable(element.getAnnotation(type));
            case ASSOCIATED -> Arrays.stream(element.getAnnotationsByType(type));
        };
    }

}
