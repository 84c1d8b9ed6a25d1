/*
 * Parses one annotated field: @Greet is meta-annotated with @Parse naming Greeter, so
 * AnnotationParser finds it, creates Greeter reflectively and passes it the field's value.
 */
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import red.zyc.parser.AnnotationParser;
import red.zyc.parser.handler.AnnotationHandler;
import red.zyc.parser.handler.Parse;

public class Example {

    @Retention(RetentionPolicy.RUNTIME)
    @Parse(handler = Greeter.class, annotation = Greet.class)
    @interface Greet {
        String value();
    }

    public static class Greeter implements AnnotationHandler<String, Greet, String> {
        public String handle(String value, Greet greet) {
            return greet.value() + ", " + value;
        }
    }

    @Greet("Hello")
    static String name = "world";

    public static void main(String[] args) throws Exception {
        // The Field only supplies annotations, so the value is passed separately; each result
        // reads "Hello, world".
        System.out.println(AnnotationParser.parse(name, Example.class.getDeclaredField("name")));
    }
}
