/*
 * Declares an empty class with no members; Core handles chat events itself.
 */
package me.Beldevex.chattoggle;

public class Listener {

}
