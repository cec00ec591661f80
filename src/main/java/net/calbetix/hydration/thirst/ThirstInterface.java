/*
 * Lets callers reach the ThirstManager held by an implementing object.
 */
package net.calbetix.hydration.thirst;

public interface ThirstInterface {
	ThirstManager getThirstManager();
}
