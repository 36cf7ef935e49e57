// Stand-in for a Google Play services API client: the services version it needs.
package unnamed;

public interface ApiClient {
    int getMinApkVersion();
}
