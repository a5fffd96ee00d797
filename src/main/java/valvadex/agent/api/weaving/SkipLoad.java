package valvadex.agent.api.weaving;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a class of the agent jar that is not part of the running agent.
 */
@Target(ElementType.TYPE)
public @interface SkipLoad {
}
