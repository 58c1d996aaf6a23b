/*
 * Declares an empty class; the row adapter only instantiates it.
 */
package com.app.sss.adapter;

public class Demo_under_Recyclerview_Adapter {
}
