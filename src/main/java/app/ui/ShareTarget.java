/*
 * Fourteen constants naming share, rating, feedback and policy destinations.
 */
package app.ui;

public enum ShareTarget {
    RATE,
    SOCIAL,
    INSTAGRAM,
    FACEBOOK,
    PINTEREST,
    TWITTER,
    DEVELOPER,
    IN_APP,
    MORE_APPS,
    RESTORE,
    FEEDBACK,
    RECOMMEND,
    PRIVACY,
    TERMS
}
