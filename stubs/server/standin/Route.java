// Stand-in backend: one endpoint's handler; returns the envelope's "result".
package standin;

public interface Route {
    Object handle(Req req) throws ApiError;
}
