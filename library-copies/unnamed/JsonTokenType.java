// Library copy of Gson's JsonToken (the same constants as Moshi's JsonReader.Token), out of the build: the build uses the library itself.
package unnamed;

/**
 * NAME marks an object member's name and is distinct from a STRING value.
 */
public enum JsonTokenType {
    BEGIN_ARRAY,  //[
    END_ARRAY,    //]
    BEGIN_OBJECT, //{
    END_OBJECT,   //}
    NAME,
    STRING,       //"text"
    NUMBER,
    BOOLEAN,      //true or false
    NULL,         //null
    END_DOCUMENT;

    JsonTokenType() {
    }
}
