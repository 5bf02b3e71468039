// Stand-in for the Umeng share SDK, written for this project.
package com.umeng.socialize.shareboard;

/**
 * An entry of the share board.
 */
public class SnsPlatform {
}
