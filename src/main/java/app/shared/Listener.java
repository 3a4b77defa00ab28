package app.shared;

import functions.Invokable;

/**
 * Marker type that adds nothing to Invokable, so Invokable behaviour applies unchanged.
 */
public interface Listener extends Invokable
{
}
