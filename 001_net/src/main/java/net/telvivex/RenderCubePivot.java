/*
 * Draws a small sphere at a selected cube's position. Depth testing is off while drawing, so it
 * stays visible through the cubes. The position uses the cube's mapping: (posY-4)*2-16 equals
 * 2*posY-24.
 */
package net.telvivex;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Sphere;

public class RenderCubePivot {

	public float xPos = 0F;
	public float yPos = 0F;
	public float zPos = 0F;

	private Sphere sphere;

	public RenderCubePivot() {
		sphere = new Sphere();
	}

	public void onUpdate() {

		GL11.glPushMatrix();
		{
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glTranslatef(xPos * 2F, (yPos * 2F) - 24F, -(zPos * 2F));
			GL11.glColor4f(200f, 200f, 200f, 0.7f);
			sphere.draw(0.2F, 20, 20);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
		}
		GL11.glPopMatrix();
	}
}
