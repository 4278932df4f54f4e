package com.bun.miitmdid.a.c;

/**
 * Stand-in for a type of the MSA device-id SDK, which ships it in its own binary library:
 * one of the holders that a_2.a keeps.
 */
public class b {
}
