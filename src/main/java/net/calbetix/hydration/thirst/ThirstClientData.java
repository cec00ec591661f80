/*
 * Client copy of the thirst and hydration values sent by the server; -1 means nothing has arrived
 * yet, so ThirstBarRender draws no bar.
 */
package net.calbetix.hydration.thirst;

public class ThirstClientData {
	public static int thirst = -1;
	public static int hydration = -1;

	public static void setThirst(int t) {
		thirst = t;
	}

	public static void setHydration(int h) {
		hydration = h;
	}

	public static int getThirst(){
		return thirst;
	}

	public static int getHydration(){
		return hydration;
	}
}
