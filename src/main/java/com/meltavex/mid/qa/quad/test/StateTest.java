/*
 * Drives the profile editor through every region of one state, one region per login session. Each
 * pass logs in, opens the region picker, scrolls the shared list view until the state's row is
 * found and clicked, then scrolls the region rows for the first name not yet visited, clicks it,
 * saves and logs out. The visited set lives across passes, so the outer loop ends only when the
 * region list reaches its end with nothing new. A state that never appears fails the test instead.
 * Credentials come from test parameters read in setUp, and each public test method runs the whole
 * walk for one state name.
 */
package com.meltavex.mid.qa.quad.test;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.uiautomator.core.UiObject;
import com.android.uiautomator.core.UiObjectNotFoundException;
import com.android.uiautomator.core.UiScrollable;
import com.android.uiautomator.core.UiSelector;
import com.meltavex.uia.Constants;
import com.meltavex.uia.Uia;

import java.io.IOException;
import java.util.HashSet;

public class StateTest extends QuadTestBase {
	
	/**
	 * Filled from the test parameters in setUp and null until it runs; login receives whatever
	 * they hold.
	 */
	private String mUser = null;
	private String mPassword = null;
	/**
	 * Wait limit for the profile edit icon after saving; set in setUp from a shared constant.
	 */
	private long mTimeout;
	
	/**
	 * Each pass logs in, opens the region picker, selects the state, clicks the first region not
	 * yet visited, saves and logs out. The method fails the test if the state is never found, and
	 * leaves the outer loop once scrolling to the end shows no unseen region.
	 */
	private void clickAllRegionsInState(String state) throws IOException,
			InterruptedException, UiObjectNotFoundException {
		// The app is opened once per test; each later pass starts again at login, because the
		// previous pass ended with logout.
		lfm.openApp();
		// Visited region names kept across passes and compared by text, so two rows with the same
		// label count as one: the second is logged as already clicked and skipped.
		HashSet<String> regions = new HashSet<String>(); 
		outerfor: while (true) {
			lfm.login(mUser, mPassword);
			lfm.prepareEditProfile();

			Uia.log.debug("REGION: " + pom.main.textViewProfileRegionValue().getText());

			Uia.hand.clickAndWaitForNewWindow(pom.main.relativeLayoutProfileRegion());

			boolean isStateFound = false;

	        // Both counters are declared inside the pass, so each login gets its own single
	        // end-of-list rescan.
	        int stateScroll = 0;
	        int regionScroll = 0;
	
	        // The same list view holds the state rows and, after a state is clicked and a new
	        // window opens, the region rows.
	        UiScrollable stateList= pom.region.listViewRegion();     
	        
	        
	        // find which state
	        while (!isStateFound) {
	        	// Counts only the rows shown now; rows further down are reached by scrolling and
	        	// rescanning with a fresh count.
	        	int count = 
	        			stateList.getChildCount(new UiSelector().className(ImageView.class.getName())); 
	        	for (int i = 0; i < count; i++) {
					UiObject image = stateList.getChildByInstance(new UiSelector().className(ImageView.class.getName()),  i);
					// A row counted a moment ago may be gone by the time it is fetched, so it is
					// skipped rather than read.
					if (!image.exists()) {
						Uia.log.message("发现不存在的item state，顺利跳过，yeah");
						continue;
					}
					UiObject text = image.getFromParent(new UiSelector().className(TextView.class.getName()));
					// The label must equal the state name exactly, with case and spaces included;
					// checking exists first keeps getText from throwing UiObjectNotFoundException
					// on a row without a label.
					if (text.exists() && text.getText().equals(state)) {
						// The row's image is clicked, not its label, and the break keeps the first
						// matching row.
						Uia.hand.clickAndWaitForNewWindow(image, "点击state：" + state);
						isStateFound = true;
						break;
					}
				}
			if (!isStateFound) {
			    	boolean done = stateList.scrollForward();
			    	getUiDevice().waitForIdle();
			    	// When scrollForward reports the end, the list may still have moved, so one
			    	// extra scan is allowed: stateScroll counts end results, and the first one
			    	// makes it 1 and scans again; a second false fails the test.
			    	if (done || stateScroll == 0) {
			    		if (!done) {
			    			stateScroll++;
			    		}
			    	} else {
			    		// when state scrolled to end but still not find state
			    		Uia.log.message("运行完毕state，结束测试");
			    		// Failing here skips the save and the logout for this pass.
			    		fail("没有找到state " + state);
			    	}
	        }
	        }
	        
			boolean isRegionFound = false;
			// Region rows are picked out by their content description, so other rows in the same
			// list are not counted.
			UiSelector regionSelector = new UiSelector().className(RelativeLayout.class.getName()).description("region_item");
			UiScrollable regionList= pom.region.listViewRegion();     

			while (!isRegionFound) {
				int count = 
						regionList.getChildCount(regionSelector); 
				for (int i = 0; i < count; i++) {
					// Same selector as the count plus an instance index, so index i names the i-th
					// counted row.
					UiObject region = regionList.
							getChild(new UiSelector().className(RelativeLayout.class.getName()).
									         description("region_item").
									         instance(i));

					if (!region.exists()) {
						Uia.log.message("发现不存在的item region，顺利跳过，yeah");
						continue;
					}
					
					// The name sits in a TextView inside a nested layout of the row; if that label
					// is absent, getText throws UiObjectNotFoundException out of the method.
					UiObject innerLayout = region.getChild(new UiSelector().className(RelativeLayout.class.getName()));
					UiObject text = innerLayout.getChild(new UiSelector().className(TextView.class.getName()));  
					String itemRegion = text.getText(); 
					// Only the first unvisited name per pass is clicked; it is added to the set
					// before the click, so it counts as visited even if the save that follows does
					// not complete.
					if (!regions.contains(itemRegion)) {
						Uia.log.message("发现新区域 " + state + "-" + itemRegion);
						isRegionFound = true;
						regions.add(itemRegion);
						text.clickAndWaitForNewWindow();
		                getUiDevice().waitForIdle();
		                break;
					}
					else {
						Uia.log.message("已经点击过 " + state + "-" + itemRegion);
					}
				}
				if (!isRegionFound) {
			    	// Same end-of-list rule as the state scan: results false then false leave
			    	// after one rescan, and false, true, false leave too, because the counter only
			    	// rises on false and never resets within a pass.
			    	boolean done = regionList.scrollForward();
			    	getUiDevice().waitForIdle();
			    	if (done || regionScroll == 0) {
			    		if (!done) {
			    			regionScroll++;
			    		}
			    	} else {
			    		// when region list scrolled to end but no new region found
			    		Uia.log.message("运行完毕region，结束测试");
			    		// Leaving by this label skips the save and logout, so the test ends on the
			    		// picker while still logged in.
			    		break outerfor;
			    	}
				}
			}
			
			Uia.log.message("保存");
			// Saves through the title-bar right image, then waits up to mTimeout for the profile
			// edit icon to exist before logging out.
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
		// Only whether a password is present is logged, never its value.
		Uia.log.debug("password: " + (mPassword == null ? "null" : "******"));

		super.setUp();
	}

	@Override
	protected void tearDown() throws Exception {
		
		super.tearDown();
	}
	
	/**
	 * Each test passes the label exactly as the state row must show it, since the match uses
	 * equals; one test is one complete walk of that state's regions.
	 */
	public void testStateAlabama() throws Exception {
		clickAllRegionsInState("Alabama");
	}
	
	public void testStateAlaska() throws Exception {
		clickAllRegionsInState("Alaska");
	}
	
	public void testStateArizona() throws Exception {
		clickAllRegionsInState("Arizona");
	}
	
	public void testStateArkansas() throws Exception {
		clickAllRegionsInState("Arkansas");
	}
	
	public void testStateCalifornia() throws Exception {
		clickAllRegionsInState("California");
	}
	
	public void testStateColorado() throws Exception {
		clickAllRegionsInState("Colorado");
	}
	
	public void testStateConnecticut() throws Exception {
		clickAllRegionsInState("Connecticut");
	}
	
	public void testStateDelaware() throws Exception {
		clickAllRegionsInState("Delaware");
	}
	
	/**
	 * Multi-word names keep their spaces here, unlike the method name.
	 */
	public void testStateDistrictOfColumbia() throws Exception {
		clickAllRegionsInState("District of Columbia");
	}
	
	public void testStateFlorida() throws Exception {
		clickAllRegionsInState("Florida");
	}
	
	public void testStateGeorgia() throws Exception {
		clickAllRegionsInState("Georgia");
	}
	
	public void testStateHawaii() throws Exception {
		clickAllRegionsInState("Hawaii");
	}
	
	public void testStateIdaho() throws Exception {
		clickAllRegionsInState("Idaho");
	}
	
	public void testStateIllinois() throws Exception {
		clickAllRegionsInState("Illinois");
	}
	
	public void testStateIndiana() throws Exception {
		clickAllRegionsInState("Indiana");
	}
	
	public void testStateIowa() throws Exception {
		clickAllRegionsInState("Iowa");
	}
	
	public void testStateKansas() throws Exception {
		clickAllRegionsInState("Kansas");
	}
	
	public void testStateKentucky() throws Exception {
		clickAllRegionsInState("Kentucky");
	}
	
	public void testStateLouisiana() throws Exception {
		clickAllRegionsInState("Louisiana");
	}
	
	public void testStateMaine() throws Exception {
		clickAllRegionsInState("Maine");
	}
	
	public void testStateMaryland() throws Exception {
		clickAllRegionsInState("Maryland");
	}
	
	public void testStateMassachusetts() throws Exception {
		clickAllRegionsInState("Massachusetts");
	}
	
	public void testStateMichigan() throws Exception {
		clickAllRegionsInState("Michigan");
	}
	
	public void testStateMinnesota() throws Exception {
		clickAllRegionsInState("Minnesota");
	}
	
	public void testStateMississippi() throws Exception {
		clickAllRegionsInState("Mississippi");
	}
	
	public void testStateMissouri() throws Exception {
		clickAllRegionsInState("Missouri");
	}
	
	public void testStateMontana() throws Exception {
		clickAllRegionsInState("Montana");
	}
	
	public void testStateNebraska() throws Exception {
		clickAllRegionsInState("Nebraska");
	}
	
	public void testStateNevada() throws Exception {
		clickAllRegionsInState("Nevada");
	}
	
	public void testStateNewHampshire() throws Exception {
		clickAllRegionsInState("New Hampshire");
	}
	
	public void testStateNewJersey() throws Exception {
		clickAllRegionsInState("New Jersey");
	}
	
	public void testStateNewMexico() throws Exception {
		clickAllRegionsInState("New Mexico");
	}
	
	public void testStateNewYork() throws Exception {
		clickAllRegionsInState("New York");
	}
	
	public void testStateNorthCarolina() throws Exception {
		clickAllRegionsInState("North Carolina");
	}
	
	public void testStateNorthDakota() throws Exception {
		clickAllRegionsInState("North Dakota");
	}
	
	public void testStateOhio() throws Exception {
		clickAllRegionsInState("Ohio");
	}
	
	public void testStateOklahoma() throws Exception {
		clickAllRegionsInState("Oklahoma");
	}
	
	public void testStateOregon() throws Exception {
		clickAllRegionsInState("Oregon");
	}
	
	public void testStatePennsylvania() throws Exception {
		clickAllRegionsInState("Pennsylvania");
	}
	
	public void testStateRhodeIsland() throws Exception {
		clickAllRegionsInState("Rhode Island");
	}
	
	public void testStateSouthCarolina() throws Exception {
		clickAllRegionsInState("South Carolina");
	}
	
	public void testStateSouthDakota() throws Exception {
		clickAllRegionsInState("South Dakota");
	}
	
	public void testStateTennessee() throws Exception {
		clickAllRegionsInState("Tennessee");
	}
	
	public void testStateTexas() throws Exception {
		clickAllRegionsInState("Texas");
	}
	
	public void testStateUtah() throws Exception {
		clickAllRegionsInState("Utah");
	}
	
	public void testStateVermont() throws Exception {
		clickAllRegionsInState("Vermont");
	}
	
	public void testStateVirginia() throws Exception {
		clickAllRegionsInState("Virginia");
	}
	
	public void testStateWashington() throws Exception {
		clickAllRegionsInState("Washington");
	}
	
	public void testStateWestVirginia() throws Exception {
		clickAllRegionsInState("West Virginia");
	}
	
	public void testStateWisconsin() throws Exception {
		clickAllRegionsInState("Wisconsin");
	}
	
	public void testStateWyoming() throws Exception {
		clickAllRegionsInState("Wyoming");
	}
}
