/*
 * Marker type for the model bound by BaseActivity and BaseFragment; declares no methods.
 */
package com.commonlib.base;

public interface BaseModel {
}
