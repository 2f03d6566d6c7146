/*
 * Holds one static list of bitmaps for the package, set and read through two package-private
 * accessors.
 */
package puzzle.drag.kidzee;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class SettingsClass {
	public static ArrayList<Bitmap> list; 

	static void setImageList(ArrayList<Bitmap> list){
		SettingsClass.list=list;
	}

	static ArrayList<Bitmap> getImageList(){
		return list;
	}	
}
