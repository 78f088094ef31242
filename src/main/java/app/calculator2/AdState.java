package app.calculator2;

/**
 * State of the market ad detail screen: {@link Loading} while the ad is read, then
 * {@link AdLoaded} with the ad or {@link AdNotFoundError} when no ad has the id.
 */
public sealed interface AdState permits Loading, AdLoaded, AdNotFoundError {
}
