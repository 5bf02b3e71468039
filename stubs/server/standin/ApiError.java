// Stand-in backend: a refused request, answered as {"code": code, "message": message}.
package standin;

public class ApiError extends Exception {
    public final String code;

    public ApiError(String message) {
        this("0", message);
    }

    public ApiError(String code, String message) {
        super(message);
        this.code = code;
    }
}
