/*
 * Draws the modeler's static scenery: a grey quad that fills the 0..100 view and a textured ground
 * square below the cubes. The brick texture is loaded once in the constructor, so a Render must be
 * built while a GL context is current, as Modeler does after Display.create.
 */
package net.telvivex;

import java.io.IOException;

import org.lwjgl.opengl.GL11;
import org.newdawn.slick.opengl.Texture;
import org.newdawn.slick.opengl.TextureLoader;
import org.newdawn.slick.util.ResourceLoader;

public class Render {

	private Texture planeTexture;

	public Render() {
		try {
			planeTexture = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("net/img/brick.png"));
		} catch (IOException e) {
			// On a load failure planeTexture stays null, and the ground is drawn without binding a
			// texture.
			e.printStackTrace();
		}
	}

	/** CallBack Method **/
	protected void onUpdate() {
		renderBackground();
	}

	/** Renders the background of the modeler **/
	public void renderBackground() {
		GL11.glPushMatrix();
		{
			GL11.glColor4f(0.8f, 0.8f, 0.8f, 1f);
			GL11.glBegin(GL11.GL_QUADS);
			{
				GL11.glVertex3i(0, 0, 0);
				GL11.glVertex3i(100, 0, 0);
				GL11.glVertex3i(100, 100, 0);
				GL11.glVertex3i(0, 100, 0);
			}
			GL11.glEnd();
		}
		GL11.glPopMatrix();
	}

	/** Renders the ground of the modeler **/
	public void renderGroundPlane() {
		GL11.glPushMatrix();
		{
			GL11.glRotatef(90F, 1.0F, 0.0F, 0.0F);
			// Places the 32x32 plane below the cubes after rotating it flat.
			GL11.glTranslatef(0F, 0F, -24f);
			{
				if (planeTexture != null)
					planeTexture.bind();
				GL11.glBegin(GL11.GL_QUADS);
				{
					GL11.glTexCoord2f(0F, 0F);
					// A 32 by 32 square centred on the origin, with the whole texture stretched
					// across it once.
					GL11.glVertex2i(-16, -16);
					GL11.glTexCoord2f(1F, 0F);
					GL11.glVertex2i(16, -16);
					GL11.glTexCoord2f(1F, 1F);
					GL11.glVertex2i(16, 16);
					GL11.glTexCoord2f(0F, 1F);
					GL11.glVertex2i(-16, 16);
				}
				GL11.glEnd();
			}
		}
		GL11.glPopMatrix();
	}

}
