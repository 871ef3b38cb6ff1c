// Stand-in for the remote-config service's client, which no registry serves.
package lib.cloud.api;

/**
 * The raw answer of a fetch; the app reads nothing from it.
 */
public class CloudResponse {
}
