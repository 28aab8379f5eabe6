/*
 * When a new picture is reported, sets the picture listener to null on the object returned by
 * WebImage.a, then passes the image to WebImage.b.
 */
package unnamed;

import android.graphics.Picture;
import android.webkit.WebView;

import com.androidquery.util.WebImage;

public class WebImagePictureListener implements WebView.PictureListener {

	final WebImage image;

	public WebImagePictureListener(WebImage image) {
		this.image = image;
	}

	@Override
	public void onNewPicture(WebView view, Picture picture) {
		WebImage.a(image).setPictureListener(null);
		WebImage.b(image);
	}
}
