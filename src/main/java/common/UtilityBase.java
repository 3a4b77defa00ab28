package common;

/**
 * Root of the static utility holders; declares no members.
 */
public abstract class UtilityBase {
}
