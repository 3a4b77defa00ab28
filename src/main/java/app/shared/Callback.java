package app.shared;

import kotlin.Function;

/**
 * Marker type that adds nothing to Function, so Function behaviour applies unchanged.
 */
public interface Callback extends Function
{
}
