package org.bukkit.event;

import java.lang.annotation.*;

/** Stand-in: marks an event method. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
