package valvadex.agent.api.weaving;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a class whose methods the weaver merges into the library class of the same name.
 */
@Target(ElementType.TYPE)
public @interface Weaving {
}
