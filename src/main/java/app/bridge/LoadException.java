/*
 * Checked exception with no members of its own beyond those Exception provides.
 */
package app.bridge;

public final class LoadException extends Exception {}
