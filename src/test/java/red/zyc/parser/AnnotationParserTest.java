/*
 * Checks class-level parsing, a repeatable container whose @Parse lists all four locations,
 * inheritance down a class chain, Sortable ordering, and ReflectionUtil's singleton and failure
 * cases. Echo appends the tag text to the value, so each expected string names the tag that
 * reached it.
 */
package red.zyc.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.lang.annotation.Inherited;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.AbstractList;
import java.util.List;

import org.junit.Test;

import red.zyc.parser.handler.AnnotationHandler;
import red.zyc.parser.handler.Location;
import red.zyc.parser.handler.Parse;
import red.zyc.parser.type.Sortable;
import red.zyc.parser.util.ReflectionException;
import red.zyc.parser.util.ReflectionUtil;
import red.zyc.parser.util.UnableCreateInstanceException;

public class AnnotationParserTest {

    @Retention(RetentionPolicy.RUNTIME)
    @Inherited
    @Repeatable(Tags.class)
    @Parse(handler = Echo.class, annotation = Tag.class)
    @interface Tag {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Inherited
    @Parse(handler = Echo.class, annotation = Tag.class, location = {Location.DIRECTLY_PRESENT,
            Location.INDIRECTLY_PRESENT, Location.PRESENT, Location.ASSOCIATED})
    @interface Tags {
        Tag[] value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Parse(handler = First.class, annotation = Early.class)
    @interface Early {
    }

    public static class Echo implements AnnotationHandler<Object, Tag, String> {
        public String handle(Object value, Tag tag) {
            return value + tag.value();
        }
    }

    public static class First implements AnnotationHandler<Object, Early, String>, Sortable {
        public String handle(Object value, Early early) {
            return "first";
        }

        public int order() {
            return HIGHEST_PRIORITY;
        }
    }

    @Tag("a")
    static class Base {
    }

    @Tag("b")
    @Tag("c")
    static class Sub extends Base {
    }

    static class Leaf extends Sub {
    }

    @Tag("t")
    @Early
    static class Ordered {
    }

    @Test
    public void parse() {
        assertEquals(List.of("xa"), AnnotationParser.parse("x", Base.class));
        assertEquals(List.of(), AnnotationParser.parse("x", Object.class));
    }

    @Test
    public void locations() {
        // The Tags entry yields b and c indirectly, the inherited a as present, and b and c again
        // as associated. The inherited @Tag("a") adds nothing, since it is not directly present on
        // Sub.
        assertEquals(List.of("b", "c", "a", "b", "c"), AnnotationParser.parse("", Sub.class));
        // Leaf declares nothing: PRESENT finds the inherited a, and ASSOCIATED falls back to Sub's
        // b and c.
        assertEquals(List.of("a", "b", "c"), AnnotationParser.parse("", Leaf.class));
    }

    @Test
    public void order() {
        // First returns HIGHEST_PRIORITY, so the ascending sort puts Early's result ahead of
        // Tag's.
        assertEquals(List.of("first", "t"), AnnotationParser.parse("", Ordered.class));
    }

    @Test
    public void instances() {
        // Echo itself carries no @Singleton, so sameness needs one on a supertype.
        assertSame(ReflectionUtil.newInstance(Echo.class), ReflectionUtil.newInstance(Echo.class));
        assertNotSame(ReflectionUtil.newInstance(Object.class), ReflectionUtil.newInstance(Object.class));
        // The cases cover an abstract class, a missing no-arg constructor (Integer), and a private
        // constructor (Math).
        assertThrows(UnableCreateInstanceException.class, () -> ReflectionUtil.newInstance(AbstractList.class));
        assertThrows(UnableCreateInstanceException.class, () -> ReflectionUtil.newInstance(Integer.class));
        assertThrows(ReflectionException.class, () -> ReflectionUtil.newInstance(Math.class));
    }

}
