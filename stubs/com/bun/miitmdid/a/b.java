package com.bun.miitmdid.a;

/**
 * Stand-in for a type of the MSA device-id SDK, which ships it in its own binary library:
 * the id supplier that a_2 implements.
 */
public interface b {

    String a();
}
