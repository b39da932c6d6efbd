/*
 * Lays out every cube's unfolded texture area on a two-row sheet and paints a colored template of
 * that layout. The constructor runs the layout once, so totalWidth and totalHeight are set before
 * getModelTextureTemplate sizes its image from them. Cubes at even indexes go in the top row and
 * odd ones in the bottom row. The bottom row starts at the height of the tallest top-row area.
 * Each cube gets six face rectangles, each in its own color.
 */
package net.telvivex;

import java.awt.Color;
import java.awt.image.BufferedImage;

import net.Models;

public class ModelTexture {
	
	private Models model;
	public int totalWidth;
	public int totalHeight;
	
	public ModelTexture(Models model){
		this.model = model;
		getTextureOffsetsForCubes();
	}
	
	public int[][] getTextureOffsetsForCubes(){
		RenderCube[] cubes = model.getCubes();

		// Row 0 holds each cube's area width and row 1 its height, both indexed by cube; offsets
		// uses the same shape for x and y.
		int[][] totalDistances 	= new int[2][cubes.length];
		int[][] offsets 		= new int[2][cubes.length];
		
		//Generate total textureSize per cube
		for (int i = 0; i < cubes.length; i++) {
			RenderCube cube = cubes[i];
			// An unfolded box is two side faces plus two end faces wide and one end face plus one
			// side tall; for sizes 8,8,8 that is (8+8)*2 = 32 by 8+8 = 16.
			totalDistances[0][i] = ( ( cube.sizeX + cube.sizeZ ) * 2 );
			totalDistances[1][i] = ( cube.sizeY + cube.sizeZ );
		}

		int rowOneCursor 	= 0;
		int rowTwoCursor 	= 0;

		//Get the tallest size of row 1
		int rowOneHeight 	= 0;
		//Get the tallest size of row 2
		int rowTwoHeight 	= 0;
		
		//Height of Row 1
		for (int i = 0; i < cubes.length; i++) {
			if(i % 2 == 0){
				if(totalDistances[1][i] > rowOneHeight)
					rowOneHeight = totalDistances[1][i];
			}
		}
		//Height of Row 2
		for (int i = 0; i < cubes.length; i++) {
			if(i % 2 != 0 ){
				if(totalDistances[1][i] > rowTwoHeight) 	
					rowTwoHeight = totalDistances[1][i];
			}
		}
		//Calculate Co-ordinates
		for (int i = 0; i < cubes.length; i++) {
			if(i % 2 == 0){
				offsets[0][i] 	= rowOneCursor;
				offsets[1][i] 	= 0;
				rowOneCursor += totalDistances[0][i];
			}else if(i % 2 != 0){
				offsets[0][i] 	= rowTwoCursor;
				// Every odd cube starts at the tallest even cube's height. With cubes 8,8,8 and
				// 4,6,2, cube 1 gets (0,16), since cube 0 is 16 tall.
				offsets[1][i] 	= rowOneHeight;
				rowTwoCursor += totalDistances[0][i];
			}
		}
		
		//Set the size of the template canvas
		if(rowTwoCursor > rowOneCursor){
			this.totalWidth 	= rowTwoCursor;
		}else{
			this.totalWidth 	= rowOneCursor;
		}
		// For the two cubes above, the size is max(32,12) = 32 by 16 + 8 = 24. With no cubes, both
		// stay 0.
		this.totalHeight 	= rowOneHeight + rowTwoHeight;
		
		//Return the coordinates of the faces
		return offsets;
	}
	
	public BufferedImage getModelTextureTemplate(){
		// The canvas is ten pixels larger than the layout on each axis, and every painted
		// rectangle ends inside totalWidth by totalHeight. TYPE_INT_ARGB starts with all pixels
		// transparent, so unpainted space stays clear.
		BufferedImage template = new BufferedImage(totalWidth + 10, totalHeight + 10, BufferedImage.TYPE_INT_ARGB);
		for (int i = 0; i < model.getCubes().length; i++) {
			RenderCube cube = model.getCubes()[i];
			int[][] offsets = getTextureOffsetsForCubes();
			int xPoint = offsets[0][i];
            int yPoint = offsets[1][i];

            // The top strip, sizeZ tall, holds two sizeX-wide faces starting sizeZ in from the
            // area's left edge. The band below it, sizeY tall, holds four faces in the order blue,
            // red, magenta, yellow.
            for (int x = (xPoint + cube.sizeZ); x < (xPoint + cube.sizeZ + cube.sizeX); x++) {
                for (int y = yPoint; y < (yPoint + cube.sizeZ); y++) {
                	template.setRGB(x, y, new Color(255, 127, 0, 255).getRGB());
                }
            }

            for (int x = (xPoint + cube.sizeZ + cube.sizeX); x < (xPoint + (cube.sizeX * 2) + cube.sizeZ); x++) {
                for (int y = yPoint; y < (yPoint + cube.sizeZ); y++) {
                	template.setRGB(x, y, new Color(0, 255, 0, 255).getRGB());
                }
            }

            for (int x = (xPoint + cube.sizeZ); x < (xPoint + cube.sizeZ + cube.sizeX); x++) {
                for (int y = (yPoint + cube.sizeZ); y < (yPoint + cube.sizeZ + cube.sizeY); y++) {
                	template.setRGB(x, y, new Color(255, 0, 0, 255).getRGB());
                }
            }

            for (int x = (xPoint + cube.sizeZ * 2 + cube.sizeX); x < (xPoint + cube.sizeZ * 2 + cube.sizeX * 2); x++) {
                for (int y = (yPoint + cube.sizeZ); y < (yPoint + cube.sizeY + cube.sizeZ); y++) {
                	template.setRGB(x, y, new Color(255, 255, 0, 255).getRGB());
                }
            }

            for (int x = xPoint; x < (xPoint + cube.sizeZ); x++) {
                for (int y = (yPoint + cube.sizeZ); y < (yPoint + cube.sizeZ + cube.sizeY); y++) {
                	template.setRGB(x, y, new Color(0, 0, 255, 255).getRGB());
                }
            }

            for (int x = (xPoint + cube.sizeX + cube.sizeZ); x < (xPoint + cube.sizeX + cube.sizeZ * 2); x++) {
                for (int y = (yPoint + cube.sizeZ); y < (yPoint + cube.sizeZ + cube.sizeY); y++) {
                	template.setRGB(x, y, new Color(255, 0, 255, 255).getRGB());
                }
            }
		}
		return template;
	}

}
