/*
 * Callback through which an implementer receives a total sum as text.
 */
package com.belnotro.easysell.Helper;

public interface EdittextInterface {
    public void totalSum(String sum);
}
