/*
 * Holds one editable box as public fields and draws it when the render loop calls onUpdate each
 * frame. Model units are doubled into GL units. Unselected cubes are drawn at alpha 0.7 and
 * selected ones fully opaque, with a pivot sphere. Faces use the same six colors as the
 * ModelTexture template.
 */
package net.telvivex;

import org.lwjgl.opengl.GL11;

public class RenderCube {

	/**
	 * Both this and Modeler.addCube name a cube by the list's size at creation.
	 */
	public String name = "Cube" + Modeler.cubes.size();
	public float posX = 0F;
	public float posY = 0F;
	public float posZ = 0F;
	public float rotX = 0F;
	public float rotY = 0F;
	public float rotZ = 0F;
	public int sizeX = 8;
	public int sizeY = 8;
	public int sizeZ = 8;
	public float offsetX = 0F;
	public float offsetY = 0F;
	public float offsetZ = 0F;
	public boolean invertAnimation = false;
	public float rotAngleX = 0F;
	public float rotAngleY = 0F;
	public float rotAngleZ = 0F;
	public float rotSpeed = 0F;

	private RenderCubePivot pivot;

	/** Renderer Options **/
	public boolean isSelected = false;

	public RenderCube() {
		pivot = new RenderCubePivot();
	}

	@Override
	public String toString() {
		return name;
	}

	/** Updates the pivot and renders the cube **/
	protected void onUpdate() {

		// The pivot gets the untransformed model position. RenderCubePivot does its own doubling.
		pivot.xPos = posX;
		pivot.yPos = posY;
		pivot.zPos = posZ;

		float alpha = 0.7F;

		if (isSelected)
			alpha = 1.0F;

		GL11.glPushMatrix();
		{

			// The offsets hold GL units only while drawing; the halving further down restores the
			// fields before the method returns.
			offsetX = offsetX * 2F;
			offsetY = offsetY * 2F;
			offsetZ = offsetZ * 2F;

			GL11.glTranslatef(posX * 2F, ((posY - 4F) * 2F), -(posZ * 2F));
			GL11.glTranslatef(offsetX, offsetY, -offsetZ);
			// The rotations that follow sit between this move and the one back, so the doubled
			// offset, plus 16 on Y, sets the point they turn about.
			GL11.glTranslatef(-offsetX, -(offsetY + 16), offsetZ);
			GL11.glRotatef(rotZ, 0.0F, 0.0F, 1.0F);

			GL11.glRotatef(rotZ, 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(-rotX, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(-rotZ, 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(rotZ, 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(rotX, 1.0F, 0.0F, 0.0F);

			GL11.glRotatef(-rotY, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(-rotZ, 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(-rotX, 1.0F, 0.0F, 0.0F);

			GL11.glTranslatef(offsetX, (offsetY + 16), -offsetZ);
			offsetX = offsetX / 2F;
			offsetY = offsetY / 2F;
			offsetZ = offsetZ / 2F;

			// The unit cube spans -1..1, so scaling by size gives twice the size. This shift puts
			// its corner at the origin on x and z and at -16 on y. For sizeX 8, x runs 0..16.
			GL11.glTranslatef(sizeX, (sizeY - 16), -sizeZ);
			GL11.glScalef(sizeX, sizeY, sizeZ);
			{

				GL11.glBegin(GL11.GL_QUADS);
				{
					GL11.glColor4f(0F, 1F, 0F, alpha);
					GL11.glVertex3f(1, 1, -1);
					GL11.glVertex3f(-1, 1, -1);
					GL11.glVertex3f(-1, 1, 1);
					GL11.glVertex3f(1, 1, 1);

					GL11.glColor4f(1F, 0.5F, 0F, alpha);
					GL11.glVertex3f(1, -1, 1);
					GL11.glVertex3f(-1, -1, 1);
					GL11.glVertex3f(-1, -1, -1);
					GL11.glVertex3f(1, -1, -1);

					GL11.glColor4f(1F, 0F, 0F, alpha);
					GL11.glVertex3f(1, 1, 1);
					GL11.glVertex3f(-1, 1, 1);
					GL11.glVertex3f(-1, -1, 1);
					GL11.glVertex3f(1, -1, 1);

					GL11.glColor4f(1F, 1F, 0F, alpha);
					GL11.glVertex3f(1, -1, -1);
					GL11.glVertex3f(-1, -1, -1);
					GL11.glVertex3f(-1, 1, -1);
					GL11.glVertex3f(1, 1, -1);

					GL11.glColor4f(0F, 0F, 1F, alpha);
					GL11.glVertex3f(-1, 1, 1);
					GL11.glVertex3f(-1, 1, -1);
					GL11.glVertex3f(-1, -1, -1);
					GL11.glVertex3f(-1, -1, 1);

					GL11.glColor4f(1F, 0F, 1F, alpha);
					GL11.glVertex3f(1, 1, -1);
					GL11.glVertex3f(1, 1, 1);
					GL11.glVertex3f(1, -1, 1);
					GL11.glVertex3f(1, -1, -1);
				}
				GL11.glEnd();
				// The pivot is drawn after the matrix is popped, so it uses the view transform and
				// not the cube's rotation.
				GL11.glFlush();
			}
		}
		GL11.glPopMatrix();

		if (isSelected)
			pivot.onUpdate();

	}
}
