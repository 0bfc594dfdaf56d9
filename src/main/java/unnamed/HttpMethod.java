/*
 * The three request methods, declared in the order GET, POST, DELETE, which gives them ordinals 0,
 * 1 and 2.
 */
package unnamed;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}
