/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.selmedor.flashgordon.view.base;

public interface BaseModel {
}
