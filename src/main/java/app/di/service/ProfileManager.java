package app.di.service;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.session.CredentialsProvider;
import com.cynoza.soulmates.api.model.response.image.Image;
import com.cynoza.soulmates.api.model.response.image.ProfilePhoto;
import com.cynoza.soulmates.api.model.response.profile.processed.Profile;
import java.util.List;

/**
 * Holds the signed-in member's own profile, gallery photos and profile photo in memory. Profile
 * changes are posted to the LiveData, so they may be made from any thread.
 */
public class ProfileManager {
    private final CredentialsProvider credentialsProvider;
    private final MutableLiveData<Profile> profileLiveData = new MutableLiveData<>();
    private final MutableLiveData<ProfilePhoto> profilePhotoLiveData = new MutableLiveData<>();
    private Profile profile;
    private List<Image> photos;
    private ProfilePhoto profilePhoto;

    public ProfileManager(CredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
        profileLiveData.postValue(profile);
    }

    /**
     * Posts the held profile again, for callers that changed it in place.
     */
    public void resendProfile() {
        profileLiveData.postValue(profile);
    }

    public LiveData<Profile> getProfileLiveData() {
        return profileLiveData;
    }

    public LiveData<ProfilePhoto> getProfilePhotoLiveData() {
        return profilePhotoLiveData;
    }

    public List<Image> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Image> photos) {
        this.photos = photos;
    }

    public ProfilePhoto getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(ProfilePhoto profilePhoto) {
        this.profilePhoto = profilePhoto;
        profilePhotoLiveData.postValue(profilePhoto);
    }

    /**
     * Forgets the member on sign-out or account deletion, stored credentials included.
     */
    public void clear() {
        profile = null;
        photos = null;
        profilePhoto = null;
        profileLiveData.postValue(null);
        profilePhotoLiveData.postValue(null);
        credentialsProvider.clearCredentials();
    }
}
