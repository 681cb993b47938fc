/*
 * Declares an interface with no members.
 */
package com.belnotro.easysell.Helper;

public interface Test {
}
