/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.selmedor.flashgordon.model.json;

public class JpushEntity {

}
