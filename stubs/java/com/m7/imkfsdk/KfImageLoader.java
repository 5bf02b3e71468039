// Stand-in for the 7moor customer-service chat SDK, written for this project.
package com.m7.imkfsdk;

/**
 * The image loader the app hands to the chat screens. The stand-in opens no chat, so it asks the
 * loader for nothing.
 */
public interface KfImageLoader {
}
