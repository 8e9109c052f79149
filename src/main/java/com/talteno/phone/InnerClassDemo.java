/*
 * Shows a non-static inner class reading its outer object's private label; main only builds the
 * outer object.
 */
package com.talteno.phone;

public class InnerClassDemo {
	private String label = "a";

	class Printer {
		String tag = "i";

		public void print() {
			System.out.println(label);
		}
	}
	
	public static void main(String[] args) {
		new InnerClassDemo();
	}
	
	public void doNothing() {
	}
}
