// Stand-in for the Polyv video SDK, written for this project.
package com.easefun.polyvsdk.vo;

/**
 * An advertisement shown around a video. The stand-in plays no advertisements.
 */
public class PolyvADMatterVO {
}
