/*
 * Single-method callback interface; implementers supply onClickHide for a caller to invoke.
 */
package com.company.altarball.global;

public interface IClickListener {

     void onClickHide();
}
