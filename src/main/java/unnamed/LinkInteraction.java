/*
 * Callback interface that receives a LinkInfo through its single accept method.
 */
package unnamed;

public interface LinkInteraction {
    void accept(LinkInfo linkInfo);
}
