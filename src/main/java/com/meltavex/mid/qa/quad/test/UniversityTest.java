/*
 * Walks every university of one state through the profile editor, one university per login
 * session. Each pass logs in, opens the university picker, scrolls the list view until the state's
 * row is found and clicked, then takes the first university name not yet visited, clicks it, saves
 * and logs out. The visited set spans passes, and the walk ends when a scan that reaches the end
 * of the list finds no new name; a state that never appears fails the test. Every list access
 * looks the list view up again through the page object, and scrolls and label reads are tried up
 * to three times before an exception escapes.
 */
package com.meltavex.mid.qa.quad.test;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.Constants;
import com.meltavex.uia.Uia;

import java.io.IOException;
import java.util.HashSet;

public class UniversityTest extends QuadTestBase {
	
	/**
	 * Set from test parameters in setUp; the constructor only starts them at null.
	 */
	private String mUser;
	private String mPassword;
	/**
	 * Used both as the wait for each university label before reading it and as the wait for the
	 * profile edit icon after saving.
	 */
	private long mTimeout;
	
	public UniversityTest() {
		mUser = null;
		mPassword = null;
	}

	private void clickAllUniversitiesInState(String state) throws IOException,
			InterruptedException, UiObjectNotFoundException {
		
		// Opened once per test; later passes restart at login after the previous logout.
		lfm.openApp();
		// Visited names by text across all passes; a name listed twice counts as one visit.
		HashSet<String> universities = new HashSet<String>();
		
		outerfor: while (true) {
			lfm.login(mUser, mPassword);
			lfm.prepareEditProfile();

			Uia.log.debug("REGION: " + pom.main.textViewProfileUniversityValue().getText());
			// Opens the picker, which starts with the state rows; waitForIdle lets the new window
			// settle before counting.
			pom.main.relativeLayoutProfileUniversity().clickAndWaitForNewWindow();
			getUiDevice().waitForIdle();

			boolean foundState = false;
			
	        // Reset on every pass, so each login gets its own single end-of-list rescan.
	        int stateScroll = 0;
	        int universityScroll = 0;
			// find which state
			while (!foundState) {
				int count = 
						pom.region.listViewRegion().getChildCount(new UiSelector().className(ImageView.class.getName())); 
				// Every matched image in the scan is examined: with 8 images, instances 0 to 7.
				for (int i = 0; i < count; i++) {
					UiObject image = pom.region.listViewRegion().getChildByInstance(new UiSelector().className(ImageView.class.getName()), i);
					// The state label is the TextView sharing the image's parent, and it must
					// equal the argument exactly.
					UiObject text = image.getFromParent(new UiSelector().className(TextView.class.getName()));
					if (text.getText().equals(state)) {
						// The image is fetched again by the same instance index before clicking,
						// and the break keeps the first match.
						pom.region.listViewRegion().getChildByInstance(new UiSelector().className(ImageView.class.getName()), i).clickAndWaitForNewWindow();
						foundState = true;
						break;
					}
				}
				
				if (!foundState) {
					// Up to three scroll attempts: the first two UiObjectNotFoundException
					// failures are logged and retried, and the third propagates. The starting true
					// is replaced by whichever attempt returns.
					boolean done = true;
					try {
						done = pom.region.listViewRegion().scrollForward();
			        } catch (UiObjectNotFoundException e) {
			        	Uia.log.error("滑动州列表出错 " + e.getMessage());
			        	Uia.log.message("再滑动一次");
			        	try {
			        		done = pom.region.listViewRegion().scrollForward();
			        	} catch (UiObjectNotFoundException ee) {
				        	Uia.log.error("滑动州列表 再次 出错 " + ee.getMessage());
				        	Uia.log.message("再滑动一次");
				    		done = pom.region.listViewRegion().scrollForward();
			        	}
			        }
			    	getUiDevice().waitForIdle();
			    	// The scroll that reports the end may still have moved the list, so one extra
			    	// scan follows the first end-of-list result; a second one fails the test.
			    	if (done || stateScroll == 0) {
			    		if (!done) {
			    			stateScroll++;
			    		}
			    	} else {
			    		// when state scrolled to end but still not find state
			    		Uia.log.message("运行完毕state，结束测试");
			    		// Failing here ends the test before any university is chosen, so there is
			    		// no save and no logout.
			    		fail("没有找到state " + state);
			    	}
	        }
	        }
	        
			boolean foundUniversity = false;
			// Counts only rows whose description marks them as list items; the row lookup below
			// repeats this selector with an instance index, so i matches the count.
			UiSelector universitySelector = new UiSelector().className(RelativeLayout.class.getName()).description("region_item");

			while (!foundUniversity) {
				int count = 
						pom.region.listViewRegion().getChildCount(universitySelector); 
				// As with states, every matched row in the scan is examined.
				for (int i = 0; i < count; i++) {
					// Index i picks the i-th counted item row of the list as it is currently
					// shown.
					UiObject region = pom.region.listViewRegion().
							getChild(new UiSelector().className(RelativeLayout.class.getName()).
									         description("region_item").
									         instance(i));

					// The name is a TextView inside a nested layout within the row.
					UiObject innerLayout = region.getChild(new UiSelector().className(RelativeLayout.class.getName()));
					UiObject text = innerLayout.getChild(new UiSelector().className(TextView.class.getName()));
					String itemRegion;
					// Three attempts to read the label, each first waiting up to mTimeout for it
					// to exist. With a timeout of T, a missing label can hold this row for about
					// 3T before the third failure propagates.
					try {
						text.waitForExists(mTimeout);
						itemRegion = text.getText();
					} 
					catch (Exception e) {
						Uia.log.error("大学的TextView没找到，再来一次 " + e.getMessage());
						try {
							text.waitForExists(mTimeout);
							itemRegion = text.getText();
						}
						catch (Exception ee) {
							Uia.log.error("大学的TextView还是没找到，再来一次 " + ee.getMessage());
							text.waitForExists(mTimeout);
							itemRegion = text.getText();
						}
					}
					// A name already visited is passed over silently and the scan moves to the
					// next row; a new one is recorded before its click, so it counts as visited
					// even if the save fails.
					if (!universities.contains(itemRegion)) {
						Uia.log.message("发现新学校 " + state + "-" + itemRegion);
						foundUniversity = true;
						universities.add(itemRegion);
						// Only the first new name per pass is clicked; the break leaves the scan
						// so the pass can save.
						text.clickAndWaitForNewWindow();
		                break;
					}
				}
				if (!foundUniversity) {
					// Same three-attempt retry as the state scroll.
					boolean done = true;
					try {
						done = pom.region.listViewRegion().scrollForward();
			        } catch (UiObjectNotFoundException e) {
			        	Uia.log.error("滑动大学列表出错 " + e.getMessage());
			        	Uia.log.message("再滑动一次");
			        	try {
			        		done = pom.region.listViewRegion().scrollForward();
			        	} catch (UiObjectNotFoundException ee) {
				        	Uia.log.error("滑动大学列表 再次 出错 " + ee.getMessage());
				        	Uia.log.message("再滑动一次");
				    		done = pom.region.listViewRegion().scrollForward();
			        	}
			        }
			    	getUiDevice().waitForIdle();
			    	// End-of-list rule as for states: false then false ends the walk after one
			    	// rescan. The counter only rises on false, so false, true, false ends it too.
			    	if (done || universityScroll == 0) {
			    		if (!done) {
			    			universityScroll++;
			    		}
			    	} else {
			    		// when university list scrolled to end but no new university found
			    		Uia.log.message("运行完毕university，结束测试");
			    		// Leaving by this label skips the save and logout, ending on the picker
			    		// while still logged in.
			    		break outerfor;
			    	}
				}
			}	
			Uia.log.message("保存");
			// Saves through the title-bar right image, then waits up to mTimeout for the profile
			// edit icon before logging out.
			pom.main.imageViewTitleRight().click();
			pom.main.imageViewProfileEdit().waitForExists(mTimeout);

			lfm.logout();
		}
	}

	@Override
	protected void setUp() throws Exception {

		// 20 seconds.
		mTimeout = Constants.TIMEOUT;
		// Parameters are read before super.setUp runs.
		mUser = getParams().getString("user");
		mPassword = getParams().getString("password");
		Uia.log.debug("user: " + mUser);
		// The password itself is never logged, only whether it is null.
		Uia.log.debug("password: " + (mPassword == null ? "null" : "******"));

		super.setUp();
	}

	@Override
	protected void tearDown() throws Exception {
		
		super.tearDown();
	}
	
	/**
	 * Each test walks one state; the argument must match the state row's label exactly.
	 */
	public void testUniversitiesInAlabama() throws Exception {
		clickAllUniversitiesInState("Alabama");
	}
	
	public void testUniversitiesInAlaska() throws Exception {
		clickAllUniversitiesInState("Alaska");
	}
	
	public void testUniversitiesInArizona() throws Exception {
		clickAllUniversitiesInState("Arizona");
	}
	
	public void testUniversitiesInArkansas() throws Exception {
		clickAllUniversitiesInState("Arkansas");
	}
	
	public void testUniversitiesInCalifornia() throws Exception {
		clickAllUniversitiesInState("California");
	}
	
	public void testUniversitiesInColorado() throws Exception {
		clickAllUniversitiesInState("Colorado");
	}
	
	public void testUniversitiesInConnecticut() throws Exception {
		clickAllUniversitiesInState("Connecticut");
	}
	
	public void testUniversitiesInDelaware() throws Exception {
		clickAllUniversitiesInState("Delaware");
	}
	
	/**
	 * The label keeps its spaces, as the equals match requires.
	 */
	public void testUniversitiesInDistrictOfColumbia() throws Exception {
		clickAllUniversitiesInState("District of Columbia");
	}
	
	public void testUniversitiesInFlorida() throws Exception {
		clickAllUniversitiesInState("Florida");
	}
	
	public void testUniversitiesInGeorgia() throws Exception {
		clickAllUniversitiesInState("Georgia");
	}
	
	public void testUniversitiesInHawaii() throws Exception {
		clickAllUniversitiesInState("Hawaii");
	}
	
	public void testUniversitiesInIdaho() throws Exception {
		clickAllUniversitiesInState("Idaho");
	}
	
	public void testUniversitiesInIllinois() throws Exception {
		clickAllUniversitiesInState("Illinois");
	}
	
	public void testUniversitiesInIndiana() throws Exception {
		clickAllUniversitiesInState("Indiana");
	}
	
	public void testUniversitiesInIowa() throws Exception {
		clickAllUniversitiesInState("Iowa");
	}
	
	
	public void testUniversitiesInKansas() throws Exception {
		clickAllUniversitiesInState("Kansas");
	}
	
	public void testUniversitiesInKentucky() throws Exception {
		clickAllUniversitiesInState("Kentucky");
	}
	
	public void testUniversitiesInLouisiana() throws Exception {
		clickAllUniversitiesInState("Louisiana");
	}
	
	public void testUniversitiesInMaine() throws Exception {
		clickAllUniversitiesInState("Maine");
	}
	
	public void testUniversitiesInMaryland() throws Exception {
		clickAllUniversitiesInState("Maryland");
	}
	
	public void testUniversitiesInMassachusetts() throws Exception {
		clickAllUniversitiesInState("Massachusetts");
	}
	
	public void testUniversitiesInMichigan() throws Exception {
		clickAllUniversitiesInState("Michigan");
	}
	
	public void testUniversitiesInMinnesota() throws Exception {
		clickAllUniversitiesInState("Minnesota");
	}
	
	public void testUniversitiesInMississippi() throws Exception {
		clickAllUniversitiesInState("Mississippi");
	}
	
	public void testUniversitiesInMissouri() throws Exception {
		clickAllUniversitiesInState("Missouri");
	}
	
	public void testUniversitiesInMontana() throws Exception {
		clickAllUniversitiesInState("Montana");
	}
	
	public void testUniversitiesInNebraska() throws Exception {
		clickAllUniversitiesInState("Nebraska");
	}
	
	public void testUniversitiesInNevada() throws Exception {
		clickAllUniversitiesInState("Nevada");
	}
	
	public void testUniversitiesInNewHampshire() throws Exception {
		clickAllUniversitiesInState("New Hampshire");
	}
	
	public void testUniversitiesInNewJersey() throws Exception {
		clickAllUniversitiesInState("New Jersey");
	}
	
	public void testUniversitiesInNewMexico() throws Exception {
		clickAllUniversitiesInState("New Mexico");
	}
	
	public void testUniversitiesInNewYork() throws Exception {
		clickAllUniversitiesInState("New York");
	}
	
	public void testUniversitiesInNorthCarolina() throws Exception {
		clickAllUniversitiesInState("North Carolina");
	}
	
	public void testUniversitiesInNorthDakota() throws Exception {
		clickAllUniversitiesInState("North Dakota");
	}
	
	public void testUniversitiesInOhio() throws Exception {
		clickAllUniversitiesInState("Ohio");
	}
	
	public void testUniversitiesInOklahoma() throws Exception {
		clickAllUniversitiesInState("Oklahoma");
	}
	
	public void testUniversitiesInOregon() throws Exception {
		clickAllUniversitiesInState("Oregon");
	}
	
	public void testUniversitiesInPennsylvania() throws Exception {
		clickAllUniversitiesInState("Pennsylvania");
	}
	
	public void testUniversitiesInRhodeIsland() throws Exception {
		clickAllUniversitiesInState("Rhode Island");
	}
	
	public void testUniversitiesInSouthCarolina() throws Exception {
		clickAllUniversitiesInState("South Carolina");
	}
	
	public void testUniversitiesInSouthDakota() throws Exception {
		clickAllUniversitiesInState("South Dakota");
	}
	
	public void testUniversitiesInTennessee() throws Exception {
		clickAllUniversitiesInState("Tennessee");
	}
	
	public void testUniversitiesInTexas() throws Exception {
		clickAllUniversitiesInState("Texas");
	}
	
	public void testUniversitiesInUtah() throws Exception {
		clickAllUniversitiesInState("Utah");
	}
	
	public void testUniversitiesInVermont() throws Exception {
		clickAllUniversitiesInState("Vermont");
	}
	
	public void testUniversitiesInVirginia() throws Exception {
		clickAllUniversitiesInState("Virginia");
	}
	
	public void testUniversitiesInWashington() throws Exception {
		clickAllUniversitiesInState("Washington");
	}
	
	public void testUniversitiesInWestVirginia() throws Exception {
		clickAllUniversitiesInState("West Virginia");
	}
	
	public void testUniversitiesInWisconsin() throws Exception {
		clickAllUniversitiesInState("Wisconsin");
	}
	
	public void testUniversitiesInWyoming() throws Exception {
		clickAllUniversitiesInState("Wyoming");
	}
}
