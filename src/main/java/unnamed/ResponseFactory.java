/*
 * Single-method interface that maps a RequestSpec to a ResponseResult.
 */
package unnamed;

public interface ResponseFactory {
    ResponseResult createResponse(RequestSpec request);
}
